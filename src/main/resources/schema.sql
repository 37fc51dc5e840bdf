create table if not exists data (
    id int primary key auto_increment,
    cid int,
    illumination double,
    humidity double,
    temperature double,
    level double,
    arrivetime datetime
);
create table if not exists sensor (
    id int primary key
);
create table if not exists `position` (
    id int primary key,
    position varchar(255)
);
